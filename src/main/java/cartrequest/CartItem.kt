package cartrequest

/** One line of a cart request (item number and quantity), under the name the smile delivery corner home uses. */
typealias CartItem = app.cart.CartItemRequest
