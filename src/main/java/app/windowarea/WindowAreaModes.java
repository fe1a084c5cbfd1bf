/*
 * Translates a status index into one of four d_2 constants. Index 1 gives d_2.g, 2 gives d_2.h and
 * 3 gives d_2.i, while 0 and any other value give d_2.f.
 */
package app.windowarea;

import extensions.ExtensionLevel;

import androidx.window.area.d_2;

public final class WindowAreaModes {
  /** Maps a raw status index to its status constant; unknown indices map to the default one. */
  public static d_2 modeForIndex(int index) {
    int sdkVersion = ExtensionLevel.current();
    d_2 modeOne = d_2.g;
    d_2 modeTwo = d_2.h;
    d_2 modeThree = d_2.i;
    d_2 modeDefault = d_2.f;
    // Both arms of this extension-level check map indices the same way. For example, index 3 falls
    // through either arm to the final return of d_2.i, and index 7 returns d_2.f.
    if (sdkVersion <= 3) {
      if (index == 0) {
        return modeDefault;
      } else if (index == 1) {
        return modeOne;
      } else if (index == 2) {
        return modeTwo;
      } else if (index != 3) {
        return modeDefault;
      }
    } else {
      if (index == 0) {
        return modeDefault;
      } else if (index == 1) {
        return modeOne;
      } else if (index == 2) {
        return modeTwo;
      } else if (index != 3) {
        return modeDefault;
      }
    }
    return modeThree;
  }
}
