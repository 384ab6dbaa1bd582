/*
 * Resolves names against the app's private files directory, read once at construction, and removes
 * one user's stored queue and .bin files; every path goes through file().
 */
package no.alvatix.grus.util.system

import android.content.Context
import no.alvatix.grus.util.Analytics
import java.io.File

class GrusSystemService(
        context: Context
) {
    private val filesDir: File = context.filesDir

    fun file(relativeFilePath: String): File = File(filesDir, relativeFilePath)
    fun getFileDir():String {
        return filesDir.toString()
    }
    /**
     * Each name is the user id plus a fixed suffix, so "42" targets "42.bin". Missing files are
     * skipped and failed deletes go unreported.
     */
    fun clearOldFiles(currentUserId:String){
        val taskFile = file(currentUserId + "-putChange-revision-task.queue")
        if(taskFile.exists()) {
            Analytics.info("taskFile exists ")
            taskFile.delete()
        }
        val messageFile = file(currentUserId + "-change-message.queue")
        if(messageFile.exists()){
            Analytics.info("messageFile exists ")
            messageFile.delete()
        }
        val databaseFile = file(currentUserId + ".bin")
        if(databaseFile.exists()){
            Analytics.info("databaseFile exists ")
            databaseFile.delete()
        }
    }
}
