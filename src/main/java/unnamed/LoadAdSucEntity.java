package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(
   tableName = "load_ad_suc"
)
public final class LoadAdSucEntity {
   /**
    * Because autoGenerate is set, Room assigns the id on insert when the value given is 0.
    */
   @PrimaryKey(
      autoGenerate = true
   )
   public final int id;
   public final int sdk;
   public final String type;
   public final int cpm;
   public final int bidding;
   @ColumnInfo(
      name = "row_num"
   )
   public final int rowNum;

   public LoadAdSucEntity(int id, int sdk, String type, int cpm, int bidding, int rowNum) {
      lk1.e(type, "type");
      this.id = id;
      this.sdk = sdk;
      this.type = type;
      this.cpm = cpm;
      this.bidding = bidding;
      this.rowNum = rowNum;
   }

   public final String getType() {
      return this.type;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LoadAdSucEntity)) {
         return false;
      } else {
         LoadAdSucEntity that = (LoadAdSucEntity)other;
         if(this.id != that.id) {
            return false;
         } else if(this.sdk != that.sdk) {
            return false;
         } else if(!lk1.a(this.type, that.type)) {
            return false;
         } else if(this.cpm != that.cpm) {
            return false;
         } else if(this.bidding != that.bidding) {
            return false;
         } else {
            return this.rowNum == that.rowNum;
         }
      }
   }

   public int hashCode() {
      // Standard 31-multiplier hash; for id=1 and sdk=2 this step gives (31+2)*31 = 1023, and the
      // type hash is then added to it.
      int result = (this.id * 31 + this.sdk) * 31;
      String type = this.type;
      int typeHash;
      if(type != null) {
         typeHash = type.hashCode();
      } else {
         typeHash = 0;
      }

      return (((result + typeHash) * 31 + this.cpm) * 31 + this.bidding) * 31 + this.rowNum;
   }

   public String toString() {
      // Produces text such as LoadAdSucEntity(id=1, sdk=2, type=x, cpm=3, bidding=0, rowNum=4).
      StringBuilder builder = StringUtils.newBuilder("LoadAdSucEntity(id=");
      builder.append(this.id);
      builder.append(", sdk=");
      builder.append(this.sdk);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", cpm=");
      builder.append(this.cpm);
      builder.append(", bidding=");
      builder.append(this.bidding);
      builder.append(", rowNum=");
      builder.append(this.rowNum);
      builder.append(')');
      return builder.toString();
   }

}
