/*
 * Tests PrivateGroupImpl both as a wrapper around a buddy-list private group, read through a
 * shared PersonCache, and as a group built from a name alone. The tests pin how the wrapper drops
 * repeated users, reuses cached persons and forms ids. They also check where addPerson places
 * persons and when it skips them. Finally, they check that sub-groups are kept once and handed out
 * as a copy, and that getAllPersons walks nested groups.
 */
package com.ibm.collaboration.realtime.webkit.server.people;

import static org.junit.Assert.*;

import com.ibm.collaboration.realtime.webkit.people.Group;
import com.ibm.collaboration.realtime.webkit.people.Person;
import com.ibm.collaboration.realtime.webkit.people.PersonCache;
import com.lotus.sametime.buddylist.BLUser;
import com.lotus.sametime.buddylist.PrivateGroup;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class PrivateGroupImplTest {

   /**
    * JUnit makes a new instance for each test method, so each test starts with an empty cache.
    */
   private PersonCache cache = new PersonCache();

   /**
    * Person has no equals, so persons made here compare by identity; the name is the same as the
    * id.
    */
   private Person person(String id) {
      return new Person(id, id, "community");
   }

   @Test
   public void wrapsBuddyListGroup() {
      BLUser ann = new BLUser("ann", "Ann");
      PrivateGroup stGroup = new PrivateGroup("Team", "The team");
      stGroup.addUser(ann);
      stGroup.addUser(new BLUser("bob", "Bob"));
      stGroup.addUser(ann);
      PrivateGroupImpl group = new PrivateGroupImpl(stGroup, cache);
      assertEquals("Team", group.getName());
      assertEquals("The team", group.getDescription());
      assertEquals("private", group.getType());
      Person[] persons = group.getPersons();
      // Three users, with ann given twice, yield two persons in the order they were first added.
      assertEquals(2, persons.length);
      assertEquals("ann", persons[0].getId());
      assertEquals("Bob", persons[1].getName());

      PrivateGroup other = new PrivateGroup("Other", null);
      other.addUser(new BLUser("bob", "Bob"));
      // The second wrapper uses the same cache, so bob comes back as the very same Person
      // instance, not as an equal copy.
      assertSame(persons[1], new PrivateGroupImpl(other, cache).getPersons()[0]);

      assertTrue(group.getId().startsWith("PRV_GRP"));
      // Ids have a fixed prefix and length. Two wrappers of one buddy-list group still get
      // different ids, so an id depends on more than the backing group.
      assertEquals(43, group.getId().length());
      assertFalse(group.getId().equals(new PrivateGroupImpl(stGroup, cache).getId()));
   }

   @Test
   public void namedGroupHasNoBackingGroup() {
      PrivateGroupImpl group = new PrivateGroupImpl(cache, "Friends");
      assertEquals("Friends", group.getName());
      // Without a backing group the description is null and the group starts empty; setName then
      // replaces the name.
      assertNull(group.getDescription());
      assertEquals(0, group.getPersons().length);
      group.setName("Family");
      assertEquals("Family", group.getName());
   }

   @Test
   public void addPersonInsertsOrAppends() {
      PrivateGroupImpl group = new PrivateGroupImpl(cache, "g");
      Person a = person("a"), b = person("b"), c = person("c"), d = person("d");
      group.addPerson(a);
      // Trace: [a]; b at 0 gives [b, a]; c at 2, the end, gives [b, a, c]; d at 7, past the end,
      // is appended; a again at 0 is ignored, leaving [b, a, c, d].
      group.addPerson(b, 0);
      group.addPerson(c, 2);
      group.addPerson(d, 7);
      group.addPerson(a, 0);
      assertArrayEquals(new Person[]{b, a, c, d}, group.getPersons());
   }

   @Test
   public void subGroupsAreHeldOnce() {
      PrivateGroupImpl group = new PrivateGroupImpl(cache, "g");
      PrivateGroupImpl s1 = new PrivateGroupImpl(cache, "s1");
      PrivateGroupImpl s2 = new PrivateGroupImpl(cache, "s2");
      // null is ignored and the repeat of s1 is skipped; from the list, only s2 is new. Two
      // sub-groups remain, in insertion order.
      group.addSubGroup(null);
      group.addSubGroup(s1);
      group.addSubGroup(s1);
      group.addSubGroups(Arrays.<com.ibm.collaboration.realtime.webkit.people.PrivateGroup>asList(s1, s2, s2));
      Group[] subGroups = group.getSubGroups();
      assertArrayEquals(new Group[]{s1, s2}, subGroups);
      // Writing into the returned array does not change the group, so getSubGroups returns a copy.
      subGroups[0] = null;
      assertSame(s1, group.getSubGroups()[0]);
   }

   @Test
   public void allPersonsSpanTheTreeOnce() {
      Person a = person("a"), b = person("b"), c = person("c");
      PrivateGroupImpl group = new PrivateGroupImpl(cache, "g");
      PrivateGroupImpl sub = new PrivateGroupImpl(cache, "sub");
      PrivateGroupImpl subSub = new PrivateGroupImpl(cache, "subSub");
      group.addPerson(a);
      sub.addPerson(a);
      sub.addPerson(b);
      subSub.addPerson(c);
      sub.addSubGroup(subSub);
      // g holds a and sub, sub holds a, b and subSub, and subSub holds c. a is held twice but
      // counts once, and c is found two levels down.
      group.addSubGroup(sub);
      Person[] all = group.getAllPersons();
      assertEquals(3, all.length);
      // The results are compared as sets, since this test fixes no order.
      assertEquals(new HashSet<Person>(Arrays.asList(a, b, c)), new HashSet<Person>(Arrays.asList(all)));
   }

}
