// Stand-in for the push SDK's ClientSdkModeRepository (the store of the push SDK's mode), under the alias package the tree names it by. Only
// app.transfer.ServiceWrapper holds one, and it calls none of its members, so it declares none.
package client

interface ClientSdkModeRepository
