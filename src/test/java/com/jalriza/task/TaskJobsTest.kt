package com.jalriza.task

import android.os.Looper
import app.AppContextHolder
import com.google.gson.JsonObject
import com.jalriza.common.manager.AppManager
import com.jalriza.corelib.http.AppException
import com.jalriza.task.repository.TaskRepository
import com.jalriza.task.viewmodel.CashWithdrawalViewModel
import com.jalriza.task.viewmodel.CheckoutViewModel
import com.jalriza.task.viewmodel.IntegralRecordsViewModel
import com.jalriza.task.viewmodel.IntegralRuleViewModel
import com.jalriza.task.viewmodel.PopularityExchangeViewModel
import com.jalriza.task.viewmodel.WithdrawalRecordViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.StubServer

/** The tasks and points jobs through their view models, against the server (signed in as its first user). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaskJobsTest {
    private val user: JsonObject get() = StubServer.find("users", "user_id", 10001)

    /** Signs in as the server's first user, with its points and popularity as the data file has them and nothing signed today. */
    @Before
    fun signIn() {
        StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.attach(app, app)
        MMKV.initialize(app)
        AppManager.initConfig()
        StubServer.SESSIONS["task-test"] = 10001L
        AppManager.setUserToken("task-test")
        user.addProperty("jifen", 1200)
        user.addProperty("popularity", 80)
        user.remove("qiandao")
        user.remove("renwu")
    }

    @After
    fun signOut() {
        StubServer.SESSIONS.remove("task-test")
        AppManager.setUserToken("")
    }

    /** Runs the main looper until the condition holds (the view models answer on it). */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        if (!condition()) throw AssertionError("no answer")
    }

    /** Runs a view model call and returns the value it hands back. */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        val answers = ArrayList<T>()
        call { answers.add(it) }
        waitFor { answers.isNotEmpty() }
        return answers[0]
    }

    /** Runs a call and returns the toast it shows. */
    private fun toastOf(call: () -> Unit): String {
        ShadowToast.reset()
        call()
        waitFor { ShadowToast.getLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun signInCalendarWithTasksAndPrizes() {
        val vm = CheckoutViewModel(TaskRepository())
        val before = await { vm.getDailyTaskData(it) }
        assertEquals(Pair(7, 0), before.dayArray.size to before.taskArray.first { it.id == 1 }.doneCount)

        await<Unit> { done -> vm.checkout { done(Unit) } }
        val after = await { vm.getDailyTaskData(it) }
        val prize = after.dayArray[after.dayProgress - 1].integral.toInt()
        assertEquals(before.integral + prize, after.integral)
        assertTrue(after.taskArray.first { it.id == 1 }.isMissionComplete())

        await<Unit> { done -> vm.getPrize(1) { done(Unit) } }
        val claimed = await { vm.getDailyTaskData(it) }
        assertTrue(claimed.taskArray.first { it.id == 1 }.isReceived())
        assertEquals(after.integral + 10, claimed.integral)
        assertEquals("${claimed.integral}", vm.integralStr)
    }

    @Test
    fun pointsToDiamonds() {
        val vm = CashWithdrawalViewModel(TaskRepository())
        assertEquals(listOf("1", "5", "10"), await { vm.getConfig(it) }.limits)
        assertEquals(Pair("1200", "≈12.00星钻"), await { vm.getUserIntegral(it) })
        val money = if (user.has("money")) user["money"].asDouble else 0.0

        await<Unit> { done -> vm.withdrawal("1") { done(Unit) } }
        assertEquals(Pair("700", "≈7.00星钻"), await { vm.getUserIntegral(it) })
        assertEquals(money + 5, user["money"].asDouble, 0.001)
        assertEquals("兑换5星钻", await { WithdrawalRecordViewModel(TaskRepository()).getRedeem({}, it) }.first().text)
        assertTrue(await { IntegralRuleViewModel(TaskRepository()).getRule(it) }.contains("积分"))
    }

    @Test
    fun pointsHistory() {
        await<Unit> { done -> CashWithdrawalViewModel(TaskRepository()).withdrawal("0") { done(Unit) } }
        val page = await { IntegralRecordsViewModel(TaskRepository()).getRecordList(mapOf("page" to "1"), it) {} }
        assertEquals(Pair("-100", "兑换星钻"), page.data.first().let { it.jifen to it.name })
    }

    @Test
    fun popularityRecordsAndExchange() {
        val vm = PopularityExchangeViewModel(TaskRepository())
        assertEquals(80, await { vm.getConfig(it) }.popularity)
        assertEquals(listOf("星星", "玫瑰"), await { vm.getPopularityRecordList(mapOf("page" to "1"), it) }.data.map { it.name })

        assertEquals(70, await<Int> { vm.exchange("0", it) })
        assertEquals(10, (await { vm.getExchangeRecord(mapOf("page" to "1"), {}, it) }.data.first().rqz as Number).toInt())
    }

    /** Refusals: today already signed, an unfinished task's prize, more than the balance, no amount chosen, no session. */
    @Test
    fun refusals() {
        val checkout = CheckoutViewModel(TaskRepository())
        assertEquals("签到成功", toastOf { checkout.checkout {} })
        assertEquals("今天已签到", toastOf { checkout.checkout {} })
        val repository = TaskRepository()
        val code = { call: suspend () -> Any? -> runBlocking { (runCatching { call() }.exceptionOrNull() as AppException).errCode } }
        assertEquals(StubServer.BAD_INPUT, code { repository.queryTaskHistory(mapOf("id" to 3)) })
        user.addProperty("popularity", 5)
        assertEquals("人气值不足", toastOf { PopularityExchangeViewModel(repository).exchange("0") {} })
        assertEquals("请选择兑换额度", toastOf { CashWithdrawalViewModel(repository).withdrawal("") {} })
        signOut()
        assertEquals(StubServer.NOT_LOGGED_IN, code { repository.getUserIntegral() })
    }

}
