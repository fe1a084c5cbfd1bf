/*
 * Mutable holder of a rental's monthly price, duty-use days and contract amount, with value
 * equality over all three fields.
 */
package app.option.ui;

public final class RentalInfo {
   public double contractAmount;
   public int dutyUseDays;
   public double monthRentalPrice;

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof RentalInfo)) {
         return false;
      } else {
         RentalInfo other = (RentalInfo)obj;
         // Double.compare makes NaN equal to NaN and makes 0.0 differ from -0.0, matching the
         // Double.hashCode used below.
         if (Double.compare(this.monthRentalPrice, other.monthRentalPrice) != 0) {
            return false;
         } else if (this.dutyUseDays != other.dutyUseDays) {
            return false;
         } else {
            return Double.compare(this.contractAmount, other.contractAmount) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hashCode = Double.hashCode(this.monthRentalPrice);
      // Polynomial hash in field order month, days, contract: (h(month)*31 + days)*31 +
      // h(contract).
      return Double.hashCode(this.contractAmount) + ((this.dutyUseDays + (hashCode * 31)) * 31);
   }

   @Override
   public final String toString() {
      return "RentalInfo(monthRentalPrice=" + this.monthRentalPrice + ", dutyUseDays=" + this.dutyUseDays + ", contractAmount=" + this.contractAmount + ")";
   }
}
