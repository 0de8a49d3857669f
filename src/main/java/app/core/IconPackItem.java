package app.core;

import java.util.Objects;

/**
 * Identity rests on iconPackInfo alone.
 */
public final class IconPackItem extends BaseEntry {
   public final IconPackInfo iconPackInfo;

   public IconPackItem(IconPackInfo iconPackInfo) {
      this.iconPackInfo = iconPackInfo;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof IconPackItem)) {
         result = false;
      } else if (!Objects.equals(this.iconPackInfo, ((IconPackItem)other).iconPackInfo)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      IconPackInfo info = this.iconPackInfo;
      int hash;
      // A null info hashes to 0, which keeps hashCode consistent with equals.
      if (info == null) {
         hash = 0;
      } else {
         hash = info.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("IconPack(iconPackInfo=");
      builder.append(this.iconPackInfo);
      builder.append(")");
      return builder.toString();
   }
}
