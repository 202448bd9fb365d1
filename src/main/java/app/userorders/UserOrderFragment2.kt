package app.userorders

/** The "my orders" page under the name the screens' factory dispatcher (app.bootstrap.TaskDispatcher) gives it. */
typealias UserOrderFragment2 = UserOrdersFragment2
