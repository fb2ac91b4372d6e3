// Stand-in for DiscreteScrollView's com.yarolegovich.discretescrollview.DSVOrientation.
package com.yarolegovich.discretescrollview;

public enum DSVOrientation {
    HORIZONTAL,
    VERTICAL
}
