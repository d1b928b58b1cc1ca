/*
 * Creates and realizes media players for chosen sounds, then plays them while capping how many run
 * at once. load stores the resource paths and type codes and builds players for the listed ids.
 * play first stops the oldest running players to leave room within channels, and recreates a
 * closed player. The playing list holds started players oldest first; stop drops finished ones,
 * then stops from the front.
 */
import java.io.IOException;
import java.util.Vector;
import javax.microedition.media.*;

/** Audio manager; plays sounds on a few channels. */
public class AudioLoader {

	int	channels;
	String[]	resources;
	byte[]	types;
	Player[]	players;

	Vector<Player>	playing = new Vector<>(); // the oldest first

	public AudioLoader(int channels) {
		this.channels = channels;
	}

	public void load(String[] resources, byte[] types, byte[] soundIndices) {
		this.resources = resources;
		this.types = types;
		players = new Player[resources.length];
		// Only the listed ids get a player here, and play reads the state of its slot, so it needs
		// one.
		for (byte soundId : soundIndices) {
			create(soundId);
		}
	}

	// the emulator closes a played player; play makes it anew
	void create(int soundId) {
		try {
			players[soundId] = Manager.createPlayer(getClass().getResourceAsStream(resources[soundId]),
					types[soundId] == 0 ? "audio/midi" : "audio/x-wav");
			players[soundId].realize();
		} catch (IOException | MediaException e) {
			e.printStackTrace();
		}
	}

	public void play(int soundId, int loopCount) {
		// Keeps at most channels - 1 started players; for example, with 2 channels and 2 playing,
		// the older one is stopped.
		stop(channels - 1);
		if (players[soundId].getState() == Player.CLOSED) {
			create(soundId);
		}
		try {
			// 1 is the default; the emulator's WAV player starts on setLoopCount
			if (loopCount != 1) {
				players[soundId].setLoopCount(loopCount);
			}
			players[soundId].start();
			playing.add(players[soundId]);
		} catch (MediaException e) {
			e.printStackTrace();
		}
	}

	public void stop() {
		stop(0);
	}

	void stop(int keep) {
		// Walks backwards so that removals don't shift entries not yet visited.
		for (int i = playing.size(); i-- > 0;) {
			if (playing.get(i).getState() != Player.STARTED) {
				playing.remove(i);
			}
		}
		// Stopping from index 0 stops the oldest first; keep 0 stops all.
		while (playing.size() > keep) {
			try {
				playing.remove(0).stop();
			} catch (MediaException e) {
				e.printStackTrace();
			}
		}
	}
}
