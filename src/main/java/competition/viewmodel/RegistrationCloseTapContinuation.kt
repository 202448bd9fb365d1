/*
 * Records a close-tap analytics event through the competition tracker, tagged with project,
 * version and codegen version, then posts a close navigation event, so the event is consumed
 * before navigation starts.
 */
package competition.viewmodel

internal suspend fun CompetitionRegistrationViewModel.registrationCloseTap() {
  val analyticsName = "registration.close.tap"
  val project = "examplecab.feature.competition"
  val version = 2
  val codegenVersion = "0.0.1"

  val bridge = competitionAnalytics.tracker

  val createEvent = bridge.createEvent
  val addParameter = bridge.addParameter
  val consumeEvent = bridge.eventConsumer

  val analyticsObject = createEvent.invoke(analyticsName, null)
  addParameter(analyticsObject, "__project", project)
  addParameter(analyticsObject, "__version", version)
  addParameter(analyticsObject, "__codegen_version", codegenVersion)
  consumeEvent(analyticsObject)

  closeNavigationEventReceiver.postEvent()
}
