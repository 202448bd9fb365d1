package o

/** Shows the biometric fragment's prompt when it runs (posted when the prompt has to wait). */
class n_2(private val fragment: o_2) : Runnable {
    override fun run() {
        fragment.o0()
    }
}
