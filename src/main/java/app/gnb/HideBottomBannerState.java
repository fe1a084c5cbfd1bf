/*
 * A stateless banner state: every instance equals every other, hashes alike and prints one fixed
 * text.
 */
package app.gnb;

public final class HideBottomBannerState implements BannerState {
   public HideBottomBannerState() {
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof app.gnb.HideBottomBannerState)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // A constant hash keeps instances that are all equal hashing alike.
      return 1237;
   }

   public String toString() {
      return "HideBottomBanner(showCenterAreaAlert=false)";
   }
}
