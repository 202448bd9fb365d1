// The push messaging service under the alias package app.transfer.ServiceWrapper names it by: Firebase's
// messaging service (served by the registry), which the app's push service extends.
package messaging

typealias MessagingService = com.google.firebase.messaging.FirebaseMessagingService
