/*
 * Wraps one IconPackInfo as a BaseEntry, with equality, hash and text all taken from the wrapped
 * value. A null info is allowed.
 */
package app.core;

import java.util.Objects;

public final class IconPackItem extends BaseEntry {
   public final IconPackInfo iconPackInfo;

   public IconPackItem(IconPackInfo iconPackInfo) {
      this.iconPackInfo = iconPackInfo;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IconPackItem)) {
         return false;
      } else {
         // Objects.equals also treats two items holding null info as equal.
         return Objects.equals(this.iconPackInfo, ((IconPackItem)other).iconPackInfo);
      }
   }

   @Override
   public final int hashCode() {
      // Null info hashes to 0, which stays consistent with the null-tolerant equals above.
      if (this.iconPackInfo == null) {
         return 0;
      } else {
         return this.iconPackInfo.hashCode();
      }
   }

   @Override
   public final String toString() {
      return "IconPack(iconPackInfo=" + this.iconPackInfo + ")";
   }
}
