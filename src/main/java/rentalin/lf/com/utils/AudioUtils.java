/*
 * Changes the current volume in single steps through AudioManager.adjustVolume, which picks the
 * stream itself. FLAG_PLAY_SOUND plays the feedback tone on each step.
 */
package rentalin.lf.com.utils;

import android.content.Context;
import android.media.AudioManager;

public class AudioUtils {

    public void lowerVolume(Context context) {
        AudioManager mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Twenty-five steps down take any stream with a range of up to 25 steps to its minimum.
        // The four steps up then leave it 4 steps above the bottom.
        for (int i = 0; i < 25; i++) {
            mgr.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND);
        }

        for (int i = 0; i < 4; i++) {
            mgr.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND);
        }
    }

    public void muteVolume(Context context) {
        AudioManager mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        for (int i = 0; i < 25; i++) {
            mgr.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND);
        }
    }
}
