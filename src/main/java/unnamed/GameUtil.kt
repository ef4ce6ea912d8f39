package unnamed

object GameUtil {
    // Two game turns make up one human turn, rounded up: 1,2 -> 1, 3,4 -> 2, ...
    fun gameTurnToHumanTurn(turn: Int): Int {
        // Integer division truncates toward zero, so turns 0, -1 and -2 give 0.
        return (turn + 1) / 2
    }
}
