package app.itemcard2;

/**
 * What an item card runs when it is clicked (a landing action); the card's click runnable casts it
 * to the landing action and opens it. It adds no members.
 */
public interface ActionHandler2 {}
