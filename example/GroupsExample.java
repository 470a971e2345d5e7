/*
 * Builds a private buddy-list group with a repeated user and wraps it as a private group that uses
 * a PersonCache. It then nests a group built from a name alone and prints the wrapper's persons,
 * followed by every person in the whole tree. Next it wraps a public buddy-list group, builds a
 * second public group from a name, community and id, and prints the result of adding one person
 * twice.
 */
import com.ibm.collaboration.realtime.webkit.people.Group;
import com.ibm.collaboration.realtime.webkit.people.Person;
import com.ibm.collaboration.realtime.webkit.people.PersonCache;
import com.ibm.collaboration.realtime.webkit.server.people.PrivateGroupImpl;
import com.ibm.collaboration.realtime.webkit.server.people.PublicGroupImpl;
import com.lotus.sametime.buddylist.BLUser;
import com.lotus.sametime.buddylist.PrivateGroup;
import com.lotus.sametime.buddylist.PublicGroup;

/**
 * Builds buddy-list groups with the stubs/ stand-in and shows them as web kit groups.
 */
public class GroupsExample {

   public static void main(String[] args) {
      PersonCache cache = new PersonCache();
      BLUser ann = new BLUser("ann", "Ann Smith");
      PrivateGroup stPrivate = new PrivateGroup("Team", "My team");
      stPrivate.addUser(ann);
      stPrivate.addUser(new BLUser("bob", "Bob Jones"));
      // Ann is added a second time, and addUser simply appends, so the buddy-list group holds her
      // twice; the tests expect the wrapper to list her once.
      stPrivate.addUser(ann);
      PrivateGroupImpl team = new PrivateGroupImpl(stPrivate, cache);

      PrivateGroupImpl friends = new PrivateGroupImpl(cache, "Friends");
      friends.addPerson(new Person("cat", "Cat Brown", "community"));
      team.addSubGroup(friends);
      print(team);
      // Cat is held only by the nested friends group, yet the tests expect getAllPersons to reach
      // nested groups, so cat appears here.
      print("all persons", team.getAllPersons());

      PublicGroupImpl sales = new PublicGroupImpl(new PublicGroup("CN=Sales", "Sales", "Sales staff"), "community");
      PublicGroupImpl partners = new PublicGroupImpl("Partners", "community", "ext-partners");
      Person dan = new Person("dan", "Dan White", "community");
      // The tests expect true the first time and false for the repeat, because a public group does
      // not add a person it already holds.
      System.out.println("addPerson(dan): " + sales.addPerson(dan));
      System.out.println("addPerson(dan) again: " + sales.addPerson(dan));
      print(sales);
      print(partners);
   }

   private static void print(Group group) {
      System.out.println(group.getName() + " (" + group.getType() + ") id " + group.getId());
      print("persons", group.getPersons());
   }

   /**
    * An empty array prints nothing.
    */
   private static void print(String label, Person[] persons) {
      for (Person person : persons)
         System.out.println("  " + label + ": " + person.getId() + " " + person.getName());
   }

}
