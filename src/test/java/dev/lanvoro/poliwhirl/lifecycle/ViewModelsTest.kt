/*
 * Tests that viewModels gives a lazy value that asks the injector's vmFactory for the ViewModel on
 * first access only and then returns the same object. If vmFactory is not also a
 * ViewModelProvider.Factory, access throws ClassCastException.
 */
package dev.lanvoro.poliwhirl.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dev.lanvoro.poliwhirl.DependencyInjector
import dev.lanvoro.poliwhirl.viewModels

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class CounterViewModel : ViewModel()

class ViewModelsTest {

    /**
     * The factory counts its create calls, so the test can see when and how often a ViewModel is
     * made.
     */
    private class CountingFactory : ViewModelFactory, ViewModelProvider.Factory {
        var created = 0

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            created++
            return CounterViewModel() as T
        }
    }

    @Test
    fun viewModelIsCreatedOnceOnFirstAccess() {
        val factory = CountingFactory()
        val injector = object : DependencyInjector {
            override val vmFactory: ViewModelFactory = factory
        }
        val viewModel = injector.viewModels<CounterViewModel>()
        // Nothing is created until value is read.
        assertEquals(0, factory.created)
        assertSame(viewModel.value, viewModel.value)
        assertEquals(1, factory.created)

        val plain = object : DependencyInjector {
            override val vmFactory = object : ViewModelFactory {}
        }
        val failing = plain.viewModels<CounterViewModel>()
        // The plain factory is not a ViewModelProvider.Factory, and reading value throws
        // ClassCastException.
        assertThrows(ClassCastException::class.java) { failing.value }
    }
}
