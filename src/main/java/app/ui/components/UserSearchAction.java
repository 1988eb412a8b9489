/*
 * Runs a player lookup against an in-memory list, driven by three shared compose states: the query
 * text it reads, plus an error message and a searching flag it writes. A found player's id goes to
 * the selection callback. A miss sets an error and clears the searching flag.
 */
package app.ui.components;

import androidx.compose.runtime.MutableState;

import com.velnovex.tokiff.data.model.OtherUser;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Search handler. A blank query only sets an error message. Otherwise users are matched by numeric
 * id first, then by username ignoring case.
 */
public final class UserSearchAction implements Function0<Unit> {
    public final List $users;
    public final Function1 $onUserSelected;
    public final MutableState $search$delegate;
    public final MutableState $errorMessage$delegate;
    /**
     * Set true when a non-blank search starts. Only the not-found path sets it back to false.
     */
    public final MutableState $searching$delegate;

    public UserSearchAction(List users, Function1 onUserSelected, MutableState search, MutableState errorMessage, MutableState searching) {
        this.$users = users;
        this.$onUserSelected = onUserSelected;
        this.$search$delegate = search;
        this.$errorMessage$delegate = errorMessage;
        this.$searching$delegate = searching;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        OtherUser otherUser;
        if (StringsKt.isBlank((String) this.$search$delegate.getValue())) {
            // Blank covers both empty and whitespace-only text. No lookup runs, and the searching
            // flag is left unchanged.
            this.$errorMessage$delegate.setValue("\u26a0\ufe0f Ingresa un ID o nombre de jugador");
        } else {
            this.$searching$delegate.setValue(Boolean.TRUE);
            // The query is not trimmed, so "42" parses to 42, while " 42" gives null and goes
            // straight to the username pass.
            Integer searchId = StringsKt.toIntOrNull((String) this.$search$delegate.getValue());
            List list = this.$users;
            otherUser = null;
            if (searchId != null) {
                int id = searchId.intValue();
                Iterator it = list.iterator();
                // The first user in list order with that id wins, and later duplicates are never
                // reached.
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((OtherUser) next).getIdUsuario() == id) {
                        otherUser = (OtherUser) next;
                        break;
                    }
                }
            }
            // No match by id: fall back to matching the username
            if (otherUser == null) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    OtherUser candidate = (OtherUser) next2;
                    // The comparison ignores case, so "Player" matches "player". The query is read
                    // from state again here rather than reusing the earlier read.
                    if (StringsKt.equals(candidate.getUsername(), (String) this.$search$delegate.getValue(), true)) {
                        otherUser = candidate;
                        break;
                    }
                }
            }
            OtherUser targetUser = otherUser;
            if (targetUser != null) {
                // The id is boxed as an Integer because the callback is untyped.
                this.$onUserSelected.invoke(Integer.valueOf(targetUser.getIdUsuario()));
            } else {
                // With an empty user list, every non-blank query ends here.
                this.$errorMessage$delegate.setValue("\u274c Jugador no encontrado en el sistema");
                this.$searching$delegate.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
