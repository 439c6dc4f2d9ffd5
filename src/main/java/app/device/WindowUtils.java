/*
 * Static helpers for an Android window: one turns a platform key event into the game's own GameKey
 * value, and a pair switches a window between fullscreen and normal using layout flags and
 * decor-view system UI bits. The methods share no state. enterFullscreen and exitFullscreen mirror
 * each other flag for flag under the same API-level checks, so exit clears exactly the bits that
 * enter can set.
 */
package app.device;

import input.GameKey;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public final class WindowUtils {

    /**
     * Private constructor: the class only holds static methods and is never instantiated.
     */
    private WindowUtils() {}

    /**
     * Maps by key code alone, so the event's action, repeat count and modifier state are ignored:
     * a press and a release of the same key give the same result, and callers must read getAction
     * themselves. Returns null for any code not listed below, which is different from
     * GameKey.UNKNOWN.
     */
    public static GameKey mapKeyEvent(KeyEvent keyEvent) {
        GameKey gameKey = null;
        switch (keyEvent.getKeyCode()) {
            // UNKNOWN comes back here and for Scroll Lock further down; null is kept for codes the
            // switch does not list at all.
            case KeyEvent.KEYCODE_UNKNOWN: gameKey = GameKey.UNKNOWN; break;
            case KeyEvent.KEYCODE_SOFT_LEFT: gameKey = GameKey.SOFT_LEFT; break;
            case KeyEvent.KEYCODE_SOFT_RIGHT: gameKey = GameKey.SOFT_RIGHT; break;
            // Both KEYCODE_HOME and KEYCODE_MOVE_HOME further down yield HOME, so callers cannot
            // tell the system home key from the keyboard Home key.
            case KeyEvent.KEYCODE_HOME: gameKey = GameKey.HOME; break;
            case KeyEvent.KEYCODE_BACK: gameKey = GameKey.BACK; break;
            case KeyEvent.KEYCODE_CALL: gameKey = GameKey.CALL; break;
            case KeyEvent.KEYCODE_ENDCALL: gameKey = GameKey.ENDCALL; break;
            // Top-row digits map to NUM_0 through NUM_9; the keypad digits get their own NUMPAD_
            // values further down, so the two rows stay distinguishable.
            case KeyEvent.KEYCODE_0: gameKey = GameKey.NUM_0; break;
            case KeyEvent.KEYCODE_1: gameKey = GameKey.NUM_1; break;
            case KeyEvent.KEYCODE_2: gameKey = GameKey.NUM_2; break;
            case KeyEvent.KEYCODE_3: gameKey = GameKey.NUM_3; break;
            case KeyEvent.KEYCODE_4: gameKey = GameKey.NUM_4; break;
            case KeyEvent.KEYCODE_5: gameKey = GameKey.NUM_5; break;
            case KeyEvent.KEYCODE_6: gameKey = GameKey.NUM_6; break;
            case KeyEvent.KEYCODE_7: gameKey = GameKey.NUM_7; break;
            case KeyEvent.KEYCODE_8: gameKey = GameKey.NUM_8; break;
            case KeyEvent.KEYCODE_9: gameKey = GameKey.NUM_9; break;
            case KeyEvent.KEYCODE_STAR: gameKey = GameKey.STAR; break;
            case KeyEvent.KEYCODE_POUND: gameKey = GameKey.POUND; break;
            case KeyEvent.KEYCODE_DPAD_UP: gameKey = GameKey.DPAD_UP; break;
            case KeyEvent.KEYCODE_DPAD_DOWN: gameKey = GameKey.DPAD_DOWN; break;
            case KeyEvent.KEYCODE_DPAD_LEFT: gameKey = GameKey.DPAD_LEFT; break;
            case KeyEvent.KEYCODE_DPAD_RIGHT: gameKey = GameKey.DPAD_RIGHT; break;
            case KeyEvent.KEYCODE_DPAD_CENTER: gameKey = GameKey.DPAD_CENTER; break;
            case KeyEvent.KEYCODE_VOLUME_UP: gameKey = GameKey.VOLUME_UP; break;
            case KeyEvent.KEYCODE_VOLUME_DOWN: gameKey = GameKey.VOLUME_DOWN; break;
            case KeyEvent.KEYCODE_POWER: gameKey = GameKey.POWER; break;
            case KeyEvent.KEYCODE_CAMERA: gameKey = GameKey.CAMERA; break;
            case KeyEvent.KEYCODE_CLEAR: gameKey = GameKey.CLEAR; break;
            // Letters map by physical key, not by character: with Shift or Caps Lock held,
            // KEYCODE_A still gives A, and Shift itself arrives as a separate SHIFT_LEFT or
            // SHIFT_RIGHT event.
            case KeyEvent.KEYCODE_A: gameKey = GameKey.A; break;
            case KeyEvent.KEYCODE_B: gameKey = GameKey.B; break;
            case KeyEvent.KEYCODE_C: gameKey = GameKey.C; break;
            case KeyEvent.KEYCODE_D: gameKey = GameKey.D; break;
            case KeyEvent.KEYCODE_E: gameKey = GameKey.E; break;
            case KeyEvent.KEYCODE_F: gameKey = GameKey.F; break;
            case KeyEvent.KEYCODE_G: gameKey = GameKey.G; break;
            case KeyEvent.KEYCODE_H: gameKey = GameKey.H; break;
            case KeyEvent.KEYCODE_I: gameKey = GameKey.I; break;
            case KeyEvent.KEYCODE_J: gameKey = GameKey.J; break;
            case KeyEvent.KEYCODE_K: gameKey = GameKey.K; break;
            case KeyEvent.KEYCODE_L: gameKey = GameKey.L; break;
            case KeyEvent.KEYCODE_M: gameKey = GameKey.M; break;
            case KeyEvent.KEYCODE_N: gameKey = GameKey.N; break;
            case KeyEvent.KEYCODE_O: gameKey = GameKey.O; break;
            case KeyEvent.KEYCODE_P: gameKey = GameKey.P; break;
            case KeyEvent.KEYCODE_Q: gameKey = GameKey.Q; break;
            case KeyEvent.KEYCODE_R: gameKey = GameKey.R; break;
            case KeyEvent.KEYCODE_S: gameKey = GameKey.S; break;
            case KeyEvent.KEYCODE_T: gameKey = GameKey.T; break;
            case KeyEvent.KEYCODE_U: gameKey = GameKey.U; break;
            case KeyEvent.KEYCODE_V: gameKey = GameKey.V; break;
            case KeyEvent.KEYCODE_W: gameKey = GameKey.W; break;
            case KeyEvent.KEYCODE_X: gameKey = GameKey.X; break;
            case KeyEvent.KEYCODE_Y: gameKey = GameKey.Y; break;
            case KeyEvent.KEYCODE_Z: gameKey = GameKey.Z; break;
            case KeyEvent.KEYCODE_COMMA: gameKey = GameKey.COMMA; break;
            case KeyEvent.KEYCODE_PERIOD: gameKey = GameKey.PERIOD; break;
            case KeyEvent.KEYCODE_ALT_LEFT: gameKey = GameKey.ALT_LEFT; break;
            case KeyEvent.KEYCODE_ALT_RIGHT: gameKey = GameKey.ALT_RIGHT; break;
            case KeyEvent.KEYCODE_SHIFT_LEFT: gameKey = GameKey.SHIFT_LEFT; break;
            case KeyEvent.KEYCODE_SHIFT_RIGHT: gameKey = GameKey.SHIFT_RIGHT; break;
            case KeyEvent.KEYCODE_TAB: gameKey = GameKey.TAB; break;
            case KeyEvent.KEYCODE_SPACE: gameKey = GameKey.SPACE; break;
            case KeyEvent.KEYCODE_SYM: gameKey = GameKey.SYM; break;
            case KeyEvent.KEYCODE_EXPLORER: gameKey = GameKey.EXPLORER; break;
            case KeyEvent.KEYCODE_ENVELOPE: gameKey = GameKey.ENVELOPE; break;
            case KeyEvent.KEYCODE_ENTER: gameKey = GameKey.ENTER; break;
            // Android names the backspace key KEYCODE_DEL, so it maps to BACKSPACE here; the key
            // that deletes forward is KEYCODE_FORWARD_DEL, mapped to FORWARD_DEL further down.
            case KeyEvent.KEYCODE_DEL: gameKey = GameKey.BACKSPACE; break;
            case KeyEvent.KEYCODE_GRAVE: gameKey = GameKey.GRAVE; break;
            case KeyEvent.KEYCODE_MINUS: gameKey = GameKey.MINUS; break;
            case KeyEvent.KEYCODE_EQUALS: gameKey = GameKey.EQUALS; break;
            case KeyEvent.KEYCODE_LEFT_BRACKET: gameKey = GameKey.LEFT_BRACKET; break;
            case KeyEvent.KEYCODE_RIGHT_BRACKET: gameKey = GameKey.RIGHT_BRACKET; break;
            case KeyEvent.KEYCODE_BACKSLASH: gameKey = GameKey.BACKSLASH; break;
            case KeyEvent.KEYCODE_SEMICOLON: gameKey = GameKey.SEMICOLON; break;
            case KeyEvent.KEYCODE_APOSTROPHE: gameKey = GameKey.APOSTROPHE; break;
            case KeyEvent.KEYCODE_SLASH: gameKey = GameKey.SLASH; break;
            case KeyEvent.KEYCODE_AT: gameKey = GameKey.AT; break;
            case KeyEvent.KEYCODE_NUM: gameKey = GameKey.NUM; break;
            case KeyEvent.KEYCODE_HEADSETHOOK: gameKey = GameKey.HEADSETHOOK; break;
            case KeyEvent.KEYCODE_FOCUS: gameKey = GameKey.FOCUS; break;
            case KeyEvent.KEYCODE_PLUS: gameKey = GameKey.PLUS; break;
            case KeyEvent.KEYCODE_MENU: gameKey = GameKey.MENU; break;
            case KeyEvent.KEYCODE_NOTIFICATION: gameKey = GameKey.NOTIFICATION; break;
            case KeyEvent.KEYCODE_SEARCH: gameKey = GameKey.SEARCH; break;
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE: gameKey = GameKey.MEDIA_PLAY_PAUSE; break;
            case KeyEvent.KEYCODE_MEDIA_STOP: gameKey = GameKey.MEDIA_STOP; break;
            case KeyEvent.KEYCODE_MEDIA_NEXT: gameKey = GameKey.MEDIA_NEXT; break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS: gameKey = GameKey.MEDIA_PREVIOUS; break;
            case KeyEvent.KEYCODE_MEDIA_REWIND: gameKey = GameKey.MEDIA_REWIND; break;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD: gameKey = GameKey.MEDIA_FAST_FORWARD; break;
            case KeyEvent.KEYCODE_MUTE: gameKey = GameKey.MUTE; break;
            case KeyEvent.KEYCODE_PAGE_UP: gameKey = GameKey.PAGE_UP; break;
            case KeyEvent.KEYCODE_PAGE_DOWN: gameKey = GameKey.PAGE_DOWN; break;
            case KeyEvent.KEYCODE_PICTSYMBOLS: gameKey = GameKey.PICTSYMBOLS; break;
            case KeyEvent.KEYCODE_SWITCH_CHARSET: gameKey = GameKey.SWITCH_CHARSET; break;
            // Gamepad buttons map one to one onto BUTTON_ values, keeping controller input apart
            // from keyboard letters such as A and B.
            case KeyEvent.KEYCODE_BUTTON_A: gameKey = GameKey.BUTTON_A; break;
            case KeyEvent.KEYCODE_BUTTON_B: gameKey = GameKey.BUTTON_B; break;
            case KeyEvent.KEYCODE_BUTTON_C: gameKey = GameKey.BUTTON_C; break;
            case KeyEvent.KEYCODE_BUTTON_X: gameKey = GameKey.BUTTON_X; break;
            case KeyEvent.KEYCODE_BUTTON_Y: gameKey = GameKey.BUTTON_Y; break;
            case KeyEvent.KEYCODE_BUTTON_Z: gameKey = GameKey.BUTTON_Z; break;
            case KeyEvent.KEYCODE_BUTTON_L1: gameKey = GameKey.BUTTON_L1; break;
            case KeyEvent.KEYCODE_BUTTON_R1: gameKey = GameKey.BUTTON_R1; break;
            case KeyEvent.KEYCODE_BUTTON_L2: gameKey = GameKey.BUTTON_L2; break;
            case KeyEvent.KEYCODE_BUTTON_R2: gameKey = GameKey.BUTTON_R2; break;
            case KeyEvent.KEYCODE_BUTTON_THUMBL: gameKey = GameKey.BUTTON_THUMBL; break;
            case KeyEvent.KEYCODE_BUTTON_THUMBR: gameKey = GameKey.BUTTON_THUMBR; break;
            case KeyEvent.KEYCODE_BUTTON_START: gameKey = GameKey.BUTTON_START; break;
            case KeyEvent.KEYCODE_BUTTON_SELECT: gameKey = GameKey.BUTTON_SELECT; break;
            case KeyEvent.KEYCODE_BUTTON_MODE: gameKey = GameKey.BUTTON_MODE; break;
            case KeyEvent.KEYCODE_ESCAPE: gameKey = GameKey.ESCAPE; break;
            case KeyEvent.KEYCODE_FORWARD_DEL: gameKey = GameKey.FORWARD_DEL; break;
            // Android's CTRL_ key codes map onto the CONTROL_ names used by the game enum.
            case KeyEvent.KEYCODE_CTRL_LEFT: gameKey = GameKey.CONTROL_LEFT; break;
            case KeyEvent.KEYCODE_CTRL_RIGHT: gameKey = GameKey.CONTROL_RIGHT; break;
            case KeyEvent.KEYCODE_CAPS_LOCK: gameKey = GameKey.CAPS_LOCK; break;
            // Scroll Lock has no GameKey of its own and is folded into UNKNOWN rather than null,
            // so it still reaches callers as a recognised but unnamed key.
            case KeyEvent.KEYCODE_SCROLL_LOCK: gameKey = GameKey.UNKNOWN; break;
            case KeyEvent.KEYCODE_MOVE_HOME: gameKey = GameKey.HOME; break;
            case KeyEvent.KEYCODE_MOVE_END: gameKey = GameKey.END; break;
            case KeyEvent.KEYCODE_INSERT: gameKey = GameKey.INSERT; break;
            case KeyEvent.KEYCODE_F1: gameKey = GameKey.F1; break;
            case KeyEvent.KEYCODE_F2: gameKey = GameKey.F2; break;
            case KeyEvent.KEYCODE_F3: gameKey = GameKey.F3; break;
            case KeyEvent.KEYCODE_F4: gameKey = GameKey.F4; break;
            case KeyEvent.KEYCODE_F5: gameKey = GameKey.F5; break;
            case KeyEvent.KEYCODE_F6: gameKey = GameKey.F6; break;
            case KeyEvent.KEYCODE_F7: gameKey = GameKey.F7; break;
            case KeyEvent.KEYCODE_F8: gameKey = GameKey.F8; break;
            case KeyEvent.KEYCODE_F9: gameKey = GameKey.F9; break;
            case KeyEvent.KEYCODE_F10: gameKey = GameKey.F10; break;
            case KeyEvent.KEYCODE_F11: gameKey = GameKey.F11; break;
            case KeyEvent.KEYCODE_F12: gameKey = GameKey.F12; break;
            case KeyEvent.KEYCODE_NUM_LOCK: gameKey = GameKey.NUM_LOCK; break;
            case KeyEvent.KEYCODE_NUMPAD_0: gameKey = GameKey.NUMPAD_0; break;
            case KeyEvent.KEYCODE_NUMPAD_1: gameKey = GameKey.NUMPAD_1; break;
            case KeyEvent.KEYCODE_NUMPAD_2: gameKey = GameKey.NUMPAD_2; break;
            case KeyEvent.KEYCODE_NUMPAD_3: gameKey = GameKey.NUMPAD_3; break;
            case KeyEvent.KEYCODE_NUMPAD_4: gameKey = GameKey.NUMPAD_4; break;
            case KeyEvent.KEYCODE_NUMPAD_5: gameKey = GameKey.NUMPAD_5; break;
            case KeyEvent.KEYCODE_NUMPAD_6: gameKey = GameKey.NUMPAD_6; break;
            case KeyEvent.KEYCODE_NUMPAD_7: gameKey = GameKey.NUMPAD_7; break;
            case KeyEvent.KEYCODE_NUMPAD_8: gameKey = GameKey.NUMPAD_8; break;
            case KeyEvent.KEYCODE_NUMPAD_9: gameKey = GameKey.NUMPAD_9; break;
            // Any unlisted code returns null; for example, the keypad digits are covered but
            // KEYCODE_NUMPAD_ENTER is not. Callers must check for null before using the result.
            default: gameKey = null; break;
        }
        return gameKey;
    }

    /**
     * Does nothing for a null window. Otherwise it changes both the window's layout flags and the
     * decor view's UI bits, because the layout flags hide the status bar while the UI bits are
     * what hide the navigation bar.
     */
    public static void enterFullscreen(Window window) {
        if (window != null) {
            // FLAG_FORCE_NOT_FULLSCREEN overrides FLAG_FULLSCREEN, so it has to be cleared before
            // the fullscreen flag can take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            View decorView = window.getDecorView();
            if (decorView != null) {
                // Starts from the current bits and only ORs new ones in, so system UI flags set
                // elsewhere on the decor view survive.
                int visibility = decorView.getSystemUiVisibility();
                // Each flag is added only from the API level tested; on an API 16 device, for
                // example, the result gains LOW_PROFILE and HIDE_NAVIGATION but not
                // IMMERSIVE_STICKY.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    visibility |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    visibility |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Sticky immersive mode lets a swipe from the screen edge show the bars
                    // briefly and then hide them again; without it, the first touch clears
                    // HIDE_NAVIGATION and the navigation bar stays visible.
                    visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                }
                // Nothing changes on screen until the combined bits are written back here.
                decorView.setSystemUiVisibility(visibility);
            }
        }
    }

    /**
     * Undoes enterFullscreen for a non-null window: the layout flags are swapped back and the same
     * three UI bits are masked off, leaving any other bits on the decor view as they were.
     */
    public static void exitFullscreen(Window window) {
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // With FLAG_FORCE_NOT_FULLSCREEN set, the status bar stays visible even if
            // FLAG_FULLSCREEN is added again later.
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            View decorView = window.getDecorView();
            if (decorView != null) {
                int visibility = decorView.getSystemUiVisibility();
                // Each bit is cleared under the same API check that guarded setting it, so on an
                // API 19 device all three are removed, and on API 14 or 15 only LOW_PROFILE is.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    visibility &= ~View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    visibility &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    visibility &= ~View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                }
                decorView.setSystemUiVisibility(visibility);
            }
        }
    }

}
