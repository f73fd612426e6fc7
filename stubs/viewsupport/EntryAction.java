package viewsupport;

import navigation.BackStackEntry;

import navstate.NavigatorState;

/** Stand-in for a renamed navigation action: a back stack entry paired with its navigator state, id tags the action. */
public final class EntryAction {
   public final NavigatorState state;
   public final int id;
   public final BackStackEntry entry;

   public EntryAction(NavigatorState state, int id, BackStackEntry entry) {
      this.state = state;
      this.id = id;
      this.entry = entry;
   }
}
