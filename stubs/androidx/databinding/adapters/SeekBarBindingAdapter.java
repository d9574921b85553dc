// Stand-in for androidx.databinding.adapters.SeekBarBindingAdapter of databinding-adapters (not
// served). Own code written from the generated bindings' call: setProgress.
package androidx.databinding.adapters;

import android.widget.SeekBar;

public class SeekBarBindingAdapter {

    /** Moves the bar to progress unless it is there already. */
    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }
}
