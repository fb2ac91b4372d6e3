// Stands in for the support library's NestedScrollingParent, which the served SmartRefreshLayout
// kernel still implements; AndroidX's copy carries the members.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
