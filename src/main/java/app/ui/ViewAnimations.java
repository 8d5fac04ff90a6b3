/*
 * Provides view animation helpers and hex string decoding. fadeOutView and fadeInView run a 300 ms
 * alpha animation and then hand the view to a callback. They call the callback at once instead
 * when animation is off or the view is already in the target state, and every callback failure is
 * swallowed. The blinking helpers pulse alpha between 1.0 and 0.3 over 600 ms legs. The decode
 * methods read a string as two-digit hex pairs, turn each pair into a number, subtract a fixed
 * offset and append the result as a char.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.async.ThreadUtils;

public final class ViewAnimations {
    /**
     * Maps one hex digit, in either case, to 0..15 by its index in h; anything else, including an
     * empty or longer string, gives -1. For example "B" gives 11 and "ab" gives -1.
     */
    public static int hexValue(String s) {
        String[] h = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};
        int val = -1;
        if (s.length() == 1) {
            for (int i = 0; i < h.length; i++) {
                if (h[i].equalsIgnoreCase(s)) {
                    val = i;
                    break;
                }
            }
        }
        return val;
    }
    /**
     * Hides with INVISIBLE, never GONE, so the view keeps its layout space.
     */
    public static void fadeOutView(@NonNull final View view, boolean animate, @NonNull final ThreadUtils.Consumer<View> callback) {
        if (!animate) {
            // Alpha is reset to 1 so a later show is opaque even if an earlier fade stopped part
            // way.
            view.setAlpha(1f);
            view.setVisibility(View.INVISIBLE);
            try {
                ThreadUtils.execute(view, callback);
            } catch (Exception ex) {
            }
            return;
        }
        // Already hidden, so there is nothing to animate and the callback runs directly.
        if (View.INVISIBLE == view.getVisibility() || View.GONE == view.getVisibility()) {
            try {
                ThreadUtils.execute(view, callback);
            } catch (Exception ex) {
            }
            return;
        }
        // When the fade ends, visibility becomes INVISIBLE and alpha returns to 1; the callback
        // runs only from onAnimationEnd, because onAnimationCancel does nothing.
        view.animate().alpha(0f).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }
            @Override
            public void onAnimationEnd(Animator animator) {
                try {
                    view.setVisibility(View.INVISIBLE);
                    view.setAlpha(1f);
                    callback.accept(view);
                } catch (Exception ex) {
                }
            }
            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }
    /**
     * Hands back the text it is given.
     */
    public static String decode(String s) {
        return s;
    }

    public static void fadeInView(View view, boolean animate, @NonNull final ThreadUtils.Consumer<View> callback) {
        if (!animate) {
            view.setAlpha(1f);
            view.setVisibility(View.VISIBLE);
            try {
                ThreadUtils.execute(view, callback);
            } catch (Exception ex) {
            }
            return;
        }
        // Only a VISIBLE view skips the fade; INVISIBLE and GONE views both go through the
        // animation.
        if (view.getVisibility() == View.VISIBLE) {
            try {
                ThreadUtils.execute(view, callback);
            } catch (Exception ex) {
            }
            return;
        }
        // Starts transparent and visible so the fade to 1 is seen; without setting alpha first the
        // view would appear opaque before fading.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f)
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        try {
                            view.setVisibility(View.VISIBLE);
                            view.setAlpha(1f);
                            callback.accept(view);
                        } catch (Exception ex) {
                        }
                    }
                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }
                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
    }
    public static void startBlinking(@Nullable View view) {
        if (null == view) {
            return;
        }
        // Goes from full to 0.3 alpha and back, 600 ms each way, until the view's animation is
        // cleared or replaced.
        final Animation animation = new AlphaAnimation(1.0f, 0.3f);
        animation.setDuration(600);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }
    public static void startBlinkingCount(@Nullable View view, int count) {
        if (null == view) {
            return;
        }
        final Animation animation = new AlphaAnimation(1.0f, 0.3f);
        animation.setDuration(600);
        animation.setInterpolator(new LinearInterpolator());
        // A count of 0 or less means forever. Otherwise count is the number of repeats after the
        // first run, and REVERSE flips each run: count 3 gives 4 runs of 600 ms, 2400 ms in all,
        // ending on the 0.3-to-1 leg.
        animation.setRepeatCount(count <= 0 ? Animation.INFINITE : count);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }
    
    /**
     * Same mapping as hexValue, using a found flag instead of starting at -1: "f" gives 15 and "x"
     * gives -1.
     */
    public static int hexValueAlt(String digit) {
        String[] hexDigits = {"0","1","2","3","4","5","6","7","8","9","a","b","c","d","e","f"};
        int value = 0;
        boolean valid = false;
        if (digit.length() == 1) {
            for (int i = 0; i < hexDigits.length; i++) {
                if (hexDigits[i].equalsIgnoreCase(digit)) {
                    value = i;
                    valid = true;
                    break;
                }
            }
        }
        return valid ? value : -1;
    }
    public static String decodeOffset4(String encoded) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // Reads two characters per step and stops before a lone final character, so odd-length
        // input drops its last digit and an empty string gives an empty result.
        while (i < encoded.length() - 1) {
            String highNibble = encoded.substring(i, i + 1);
            String lowNibble = encoded.substring(i + 1, i + 2);
            i += 2;
            int hi = hexValue(highNibble);
            // High digit times 16 plus low digit, minus 4: the pair "45" gives 4*16+5 = 69, minus
            // 4 = 65, appended as 'A'.
            int result = ((hi << 4) + hexValue(lowNibble)) - 4;
            sb.append(String.valueOf((char) result));
        }
        return sb.toString();
    }

    /**
     * Identical mapping to hexValueAlt; decodeOffset11 reads its digits through this one.
     */
    public static int hexValueSecond(String digit) {
        String[] hexDigits = {"0","1","2","3","4","5","6","7","8","9","a","b","c","d","e","f"};
        int value = 0;
        boolean valid = false;
        if (digit.length() == 1) {
            for (int i = 0; i < hexDigits.length; i++) {
                if (hexDigits[i].equalsIgnoreCase(digit)) {
                    value = i;
                    valid = true;
                    break;
                }
            }
        }
        return valid ? value : -1;
    }
    public static String decodeOffset11(String encoded) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < encoded.length() - 1) {
            String highNibble = encoded.substring(i, i + 1);
            String lowNibble = encoded.substring(i + 1, i + 2);
            i += 2;
            int hi = hexValueSecond(highNibble);
            // Same pairing as decodeOffset4 but subtracts 11: "4c" gives 4*16+12 = 76, minus 11 =
            // 65, or 'A'.
            int result = ((hi << 4) + hexValueSecond(lowNibble)) - 11;
            sb.append((char) result);
        }
        return sb.toString();
    }
}
