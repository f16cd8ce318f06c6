package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * A countdown. Built with a duration and tick, it reports to a CountDownListener; built with two
 * text views, it is the 60-second wait before a verification code may be sent again: the first
 * view is disabled meanwhile and the second shows the seconds left, then its old text again.
 */
public class CountDownHelper {
    private static final long VERIFICATION_WAIT = 60_000L;

    private final CountDownTimer timer;
    private CountDownListener listener;

    public interface CountDownListener {
        void onStart();

        void onTick(long millisUntilFinished);

        void onFinish();
    }

    public CountDownHelper(long millisInFuture, long countDownInterval) {
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
    }

    public CountDownHelper(TextView button, TextView display) {
        this(VERIFICATION_WAIT, 1000L);
        CharSequence text = display.getText();
        listener = new CountDownListener() {
            @Override
            public void onStart() {
                button.setEnabled(false);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                display.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                display.setText(text);
                button.setEnabled(true);
            }
        };
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (listener != null) {
            listener.onStart();
        }
        timer.start();
    }

    public void cancel() {
        timer.cancel();
    }
}
