// Stand-in for Skeleton's com.ethanhua.skeleton.SkeletonScreen: a placeholder that can be shown
// over a view while its data loads, and hidden again.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
