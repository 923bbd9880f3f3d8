package app.di.providers

/** The adapters of the dialogs; each fragment component has its own store. */
class SettingsStore
