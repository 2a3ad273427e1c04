/*
 * Runnable that resets the activity's speech view model and then reacts to one stored error code:
 * it cancels the recogniser, does nothing more, or shows a toast.
 */
package app.di;

import android.speech.SpeechRecognizer;
import android.widget.Toast;

import com.calveren.mp.MainActivity;

public final class SpeechErrorRunnable implements Runnable {
    public final MainActivity activity;

    public final int errorCode;

    public SpeechErrorRunnable(MainActivity activity, int i) {
        this.activity = activity;
        this.errorCode = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity activity;
        int i;
        int ignored = MainActivity.defaultValue;
        activity = this.activity;
        activity.getSpeechViewModel().reset();
        i = this.errorCode;
        // Code 8 cancels the recogniser if one exists, and any exception from cancel is caught.
        // Codes 6 and 7 stop after the reset. Any other code, for example 3, shows a short toast
        // (duration 0 is Toast.LENGTH_SHORT) ending with the code in parentheses.
        if (i != 8) {
            if (i == 7 || i == 6) return;
            Toast.makeText(activity, "L\u1ed7i gi\u1ecdng n\u00f3i (" + i + ")", 0).show();
            return;
        }
        try {
            SpeechRecognizer speechRecognizer = activity.speechRecognizer;
            if (speechRecognizer != null) {
                speechRecognizer.cancel();
            }
        } catch (Exception e) {
        }
    }
}
