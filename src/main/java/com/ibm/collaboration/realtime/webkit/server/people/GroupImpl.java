package com.ibm.collaboration.realtime.webkit.server.people;

import com.lotus.sametime.buddylist.BLGroup;

/**
 * The part a web kit group takes from its buddy-list group.
 */
public class GroupImpl {

   private BLGroup stGroup;

   public GroupImpl(BLGroup stGroup) {
      this.stGroup = stGroup;
   }

   public String getName() {
      return stGroup.getName();
   }

   public String getDescription() {
      return stGroup.getDescription();
   }

}
