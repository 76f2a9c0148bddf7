// Stand-in for com.afollestad:material-dialogs 0.9 (needs the pre-AndroidX support library, not served): DialogAction.
package com.afollestad.materialdialogs;

public enum DialogAction { POSITIVE, NEUTRAL, NEGATIVE }
