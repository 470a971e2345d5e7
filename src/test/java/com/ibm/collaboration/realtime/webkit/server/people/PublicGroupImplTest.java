/*
 * Tests PublicGroupImpl built around a buddy-list public group and built from a name, community
 * and id alone, along with its refusal to add the same person twice.
 */
package com.ibm.collaboration.realtime.webkit.server.people;

import static org.junit.Assert.*;

import com.ibm.collaboration.realtime.webkit.people.Person;
import com.lotus.sametime.buddylist.PublicGroup;

import org.junit.Test;

public class PublicGroupImplTest {

   @Test
   public void wrapsBuddyListGroup() {
      PublicGroup stGroup = new PublicGroup("CN=Sales", "Sales", "The sales team");
      PublicGroupImpl group = new PublicGroupImpl(stGroup, "community");
      assertEquals("Sales", group.getName());
      assertEquals("The sales team", group.getDescription());
      // Both getId and getPublicGroupId give the buddy-list id, not the display name.
      assertEquals("CN=Sales", group.getId());
      assertEquals("CN=Sales", group.getPublicGroupId());
      assertEquals("community", group.getCommunityId());
      assertEquals("public", group.getType());
      assertSame(stGroup, group.getSTPublicGroup());
   }

   @Test
   public void externalGroupHasNoBackingGroup() {
      // With no backing group the type is external, the given id becomes the group id, and the
      // description and backing group are null.
      PublicGroupImpl group = new PublicGroupImpl("Partners", "community", "ext-1");
      assertEquals("Partners", group.getName());
      assertEquals("ext-1", group.getId());
      assertEquals("external", group.getType());
      assertNull(group.getDescription());
      assertNull(group.getSTPublicGroup());
   }

   @Test
   public void addPersonRefusesRepeat() {
      PublicGroupImpl group = new PublicGroupImpl("Partners", "community", "ext-1");
      Person ann = new Person("ann", "Ann", "community");
      // The first add returns true. The repeat returns false and leaves a single entry.
      assertTrue(group.addPerson(ann));
      assertFalse(group.addPerson(ann));
      assertArrayEquals(new Person[]{ann}, group.getPersons());
   }

}
