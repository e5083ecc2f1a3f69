/*
 * Holds the app and plugin contexts it is given.
 */
package dev.lanvoro.poliwhirl.content

internal class ContextsImpl(override val app: AppContext, override val plugin: PluginContext) : Contexts
