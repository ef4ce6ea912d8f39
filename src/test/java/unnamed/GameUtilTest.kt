/*
 * Game turns 1 and 2 map to human turn 1, 3 and 4 to 2, and 0 stays 0.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class GameUtilTest {
    @Test
    fun twoGameTurnsMakeOneHumanTurn() {
        assertEquals(listOf(0, 1, 1, 2, 2), listOf(0, 1, 2, 3, 4).map(GameUtil::gameTurnToHumanTurn))
    }
}
