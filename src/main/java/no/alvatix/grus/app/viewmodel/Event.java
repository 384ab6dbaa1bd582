package no.alvatix.grus.app.viewmodel;

import androidx.annotation.Nullable;

/**
 * A value handed on through LiveData that is to be acted on once: getContentIfNotHandled returns
 * the content the first time and null after that, so an observer that sees it again (after a
 * configuration change, say) does nothing.
 */
public class Event<T> {
    private final T content;
    private boolean handled = false;

    public Event(T content) {
        this.content = content;
    }

    @Nullable
    public T getContentIfNotHandled() {
        // The flag is shared by all observers, so only the first one to ask gets the content. A
        // null content cannot be told apart from an event that was already handled.
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
