package companions

/** The companion of the "my orders" page (app.userorders.UserOrdersFragment2), as the page's glue holds it. */
interface UserOrdersFragmentCompanion
