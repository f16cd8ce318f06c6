// Stand-in for the WheelView library (com.github.gzuliyujiang, not served): what a wheel reports.
package com.github.gzuliyujiang.wheelview.contract;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    void onWheelScrolled(@NonNull WheelView view, int offset);

    void onWheelSelected(@NonNull WheelView view, int position);

    void onWheelScrollStateChanged(@NonNull WheelView view, int state);

    void onWheelLoopFinished(@NonNull WheelView view);
}
