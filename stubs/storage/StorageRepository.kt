// Stand-in for the push SDK's StorageRepository (the push SDK's key-value store), under the alias package the tree names it by. Only
// app.transfer.ServiceWrapper holds one, and it calls none of its members, so it declares none.
package storage

interface StorageRepository
