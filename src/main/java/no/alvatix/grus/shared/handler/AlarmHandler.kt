/*
 * A singleton that hands AlarmScheduler an empty alarm list along with the caller's message
 * creator.
 */
package no.alvatix.grus.shared.handler

import javax.inject.Singleton

import no.alvatix.grus.app.helper.AlarmScheduler
import no.alvatix.grus.app.helper.MessageCreator

@Singleton
class AlarmHandler(
    private val alarmScheduler: AlarmScheduler
) {

    fun cancelAllNotifications(messageCreator: MessageCreator) {
        alarmScheduler.scheduleAlarms(emptyList(), messageCreator)
    }

}
