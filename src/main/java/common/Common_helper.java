package common;

import android.content.Context;

import java.util.UUID;

// Helpers shared by the data layer and the fragments
public class Common_helper {
    Context mContext;

    public Common_helper(Context _context) {
        mContext = _context;
    }

    // a new random GUID, used as a word's id
    public String getGUID() {
        // The text is 36 characters with hyphens; DeckTest checks that length for stored ids.
        return UUID.randomUUID().toString();
    }
}
