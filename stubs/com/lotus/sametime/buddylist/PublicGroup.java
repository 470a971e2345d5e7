// Stand-in for the buddy-list toolkit, which no registry serves: only the members this project calls.
package com.lotus.sametime.buddylist;

public class PublicGroup extends BLGroup {

   private String blId;

   public PublicGroup(String blId, String name, String description) {
      super(name, description);
      this.blId = blId;
   }

   public String getBLId() {
      return blId;
   }

}
