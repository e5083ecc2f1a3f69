/*
 * Declares one member, vmFactory, a ViewModelFactory that implementers must provide.
 */
package dev.lanvoro.poliwhirl

import dev.lanvoro.poliwhirl.lifecycle.ViewModelFactory

interface DependencyInjector {
  val vmFactory: ViewModelFactory
}
