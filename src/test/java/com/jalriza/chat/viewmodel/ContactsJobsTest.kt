package com.jalriza.chat.viewmodel

import com.jalriza.chat.ChatTestKit
import com.jalriza.chat.ChatTestKit.ME
import com.jalriza.chat.repository.UserRepository
import com.jalriza.login.TestServer.await
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A rule under the add friend job (5), through its view model (the jobs themselves: view.ContactsScreensTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactsJobsTest {
    private val users = UserViewModel(UserRepository())

    @Before
    fun start() {
        ChatTestKit.signIn()
    }

    @After
    fun end() = ChatTestKit.signOut()

    /** Asking oneself to be a friend is refused. */
    @Test
    fun addingOneselfIsRefused() {
        val error = await<String?> { done -> users.addFriend(mapOf("id" to "$ME", "sqtext" to ""), { }, done) }
        assertEquals("不能添加自己为好友", error)
    }
}
