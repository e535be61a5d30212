// Stand-in for the outside filters library: callback for a tapped filter cell.
package com.lib.filters;

public interface OnItemLockedListener {
    void onItemLocked(int position);
}
