/*
 * Gathers auto-reply settings for one message and hands the evaluated result to the reply
 * dispatcher. invoke reads each setting in its own async child of the given scope, packs the
 * results with the message and networks into a MessageBundle, dispatches what evaluate returns,
 * then cancels the job held in jobRef. An exception at any step skips everything after it.
 */
package autoreply

import app.contacts.MessageBundle
import message.MessageSource
import notification.NetworkReplyDispatcher
import ir.lanrodor.core.model.ElroVex
import ir.lanrodor.core.model.AllNetworks
import ir.lanrodor.core.model.Message
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class ConfigSyncJob internal constructor(
    private val message: Message,
    private val networks: AllNetworks,
    private val target: NetworkReplyDispatcher,
    private val jobRef: Ref.ObjectRef<Job>,
    private val router: AutoReplyManager
) {

    /** Whether a reply is due for the bundled message under the current settings. */
    private fun getProcessedMessage(bundle: MessageBundle) = bundle.evaluate()

    private val MessageSource.enabled get() = valid

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // start all settings loads concurrently
            val enableUserGroups1 = scope.async {
                router.groupEnableFlow
            }

            val enableDays1 = scope.async {
                router.enableDaysFlow
            }

            val nordeNo1 = scope.async {
                router.businessHoursFlow
            }

            val mainFlow = scope.async {
                router.mainOneFlow
            }

            val mainFlow2 = scope.async {
                router.mainTwoFlow
            }

            // these two wait on the loads started just above
            val activeDays1 = scope.async {
                // This starts at once but suspends until mainFlow completes, so the active-days
                // read always uses that earlier value; the active-hours read below pairs with
                // mainFlow2 the same way.
                router.activeDaysFlow(mainFlow.await())
            }

            val activeHours1 = scope.async {
                router.activeHoursFlow(mainFlow2.await())
            }

            val mainFlow3 = scope.async {
                router.mainTenFlow
            }

            val mainFlow4 = scope.async {
                router.mainEleFlow
            }

            // If any read has failed, its await throws here and the catch ends the run without
            // dispatching.
            val daysEnabled = enableDays1.await().enableDays
            val enableDays = MessageSource(daysEnabled, "")
            val hoursEnabled = nordeNo1.await().hoursEnabled
            val nordeNo = MessageSource(hoursEnabled, "")
            val activeDaysEnabled = activeDays1.await().enabled
            // Awaiting a completed Deferred again returns the same value, so the read is not
            // repeated.
            val activeDays = activeDays1.await()
            val activeHoursEnabled = activeHours1.await().enabled
            val activeHours = activeHours1.await()
            val groupsEnabled = enableUserGroups1.await().enableGroups
            val enableGroups = MessageSource(groupsEnabled, "")
            val receiver: ElroVex = mainFlow4.await()
            val list = mainFlow3.await()

            val mMessageBundle = MessageBundle(
                message = message,
                enableDays = enableDays,
                nordeNo = nordeNo,
                activeDays = activeDays,
                activeHours = activeHours,
                enableGroups = enableGroups,
                allNetworks = networks,
                receiver = receiver,
                list = list
            )

            // The evaluation runs as another child of scope and is awaited at once, so dispatch
            // waits for its result.
            val processedMessage = scope.async {
                getProcessedMessage(mMessageBundle)
            }.await()

            target.dispatch(processedMessage)

            // This is reached only after a successful dispatch; if jobRef holds no job, nothing is
            // cancelled.
            jobRef.element?.cancel()
        } catch (e: Exception) {
            // failures are ignored
        }
    }
}
