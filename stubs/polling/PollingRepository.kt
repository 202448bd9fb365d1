// Stand-in for the push SDK's PollingRepository (the store the push SDK polls), under the alias package the tree names it by. Only
// app.transfer.ServiceWrapper holds one, and it calls none of its members, so it declares none.
package polling

interface PollingRepository
