/*
 * Runs the midlet in a headless emulator and checks player states in name order, since each test
 * builds on the previous one's state.
 */
import static org.junit.Assert.*;
import static javax.microedition.media.Player.*;
import org.junit.*;

@FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class MusicMidletTest {

	static void assertState(int state, int soundId) throws Exception {
		// Waits for the emulator to change the player's state before reading it.
		Thread.sleep(500);
		assertEquals(state, MusicMidlet.manager.players[soundId].getState());
	}

	@Test
	public void a_start() throws Exception {
		org.microemu.app.Headless.main(new String[] { "--appclassloader", "system", "MusicMidlet" });
		assertState(STARTED, 0);
	}

	@Test
	public void b_key() throws Exception {
		MusicMidlet.screen.keyPressed(GameScreen.KEY_NUM1);
		// Sound 0 has been stopped to make room for sound 1.
		assertState(PREFETCHED, 0);
		assertState(STARTED, 1);
	}

	@Test
	public void c_pauseAndResume() throws Exception {
		MusicMidlet.instance.pauseApp();
		assertState(PREFETCHED, 1);
		MusicMidlet.instance.startApp();
		assertState(STARTED, 0);
	}

	@Test
	public void d_exit() throws Exception {
		MusicMidlet.screen.commandAction(null, null);
		// Quitting leaves sound 0's player closed.
		assertState(CLOSED, 0);
	}
}
