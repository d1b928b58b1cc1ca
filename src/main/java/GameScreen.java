/*
 * Canvas that loops sound 0 while shown, stops all sound when hidden, plays sound 1 or 2 once on
 * keys 1 and 2, and quits on Exit.
 */
import javax.microedition.lcdui.*;

public class GameScreen extends Canvas implements CommandListener {

	/** showNotify calls not yet paired with hideNotify */
	int	shown;

	public GameScreen() {
		addCommand(new Command("Exit", Command.EXIT, 1));
		setCommandListener(this);
	}

	protected void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0);
		g.drawString("1: jingle  2: sound", 0, 0, 0);
	}

	public void showNotify() {
		// Only the first unpaired show starts music; a loop count of -1 loops it indefinitely.
		if (shown++ == 0) {
			MusicMidlet.manager.play(0, -1);
		}
	}

	public void hideNotify() {
		if (--shown == 0) {
			MusicMidlet.manager.stop();
		}
	}

	protected void keyPressed(int keyCode) {
		if (keyCode == KEY_NUM1 || keyCode == KEY_NUM2) {
			// The digit key codes are consecutive, so key 1 gives sound 1 and key 2 gives sound 2.
			MusicMidlet.manager.play(keyCode - KEY_NUM0, 1);
		}
	}

	public void commandAction(Command c, Displayable d) {
		MusicMidlet.quit();
	}
}
