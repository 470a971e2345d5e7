// Stand-in for the buddy-list toolkit, which no registry serves: only the members this project calls.
package com.lotus.sametime.buddylist;

import java.util.Vector;

public class PrivateGroup extends BLGroup {

   private Vector<BLUser> users = new Vector<BLUser>();

   public PrivateGroup(String name, String description) {
      super(name, description);
   }

   public void addUser(BLUser user) {
      users.add(user);
   }

   /**
    * @return the users in the order they were added
    */
   public Vector getUsersInGroup() {
      return users;
   }

}
