// Stand-in for the push SDK's ClientIdRepository (the push client's id store), under the alias package the tree names it by. Only
// app.transfer.ServiceWrapper holds one, and it calls none of its members, so it declares none.
package client

interface ClientIdRepository
