import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Midlet entry point; sets up the audio manager and the game screen.
 */
public class MusicMidlet extends MIDlet {
    
    /** singleton instance */
    static MusicMidlet       instance;

    /** game screen, created on the first startApp() */
    static GameScreen          screen = null;

    public MusicMidlet() {
    // construct
		
            instance = this;
    //////////////////////////////////////////////////////////////////////////
    // AUDIO MANAGER
    //////////////////////////////////////////////////////////////////////////
	 // create manager
            manager = new AudioLoader( 1 );
	
	 // resource locations indexed by soundId
		String[/*soundId*/]   resources =   {   
			"/m.mid",  
			"/w.mid",  
			"/d.wav",  
	};
	
	 // describe media type mapped by soundId
		byte[/*soundId*/]   types =  {
			0,
			0,
			1,
	};
	
	 // index map, position in array == soundId
		byte[/*soundId*/]   soundIndices =  {
			0,
			1,
			2,
	};
	
	// The three arrays are parallel, indexed by soundId, so entries must be added or removed at
	// the same position in each.
	manager.load( resources, //passed as argument the resources mapped by soundId
                         types,
                         soundIndices  );
                            
    //////////////////////////////////////////////////////////////////////////
    // END AUDIO MANAGER
    //////////////////////////////////////////////////////////////////////////
            
    }
	
    public static AudioLoader	manager	= null; // audio library manager and player module

    public void startApp() {
        if( screen == null) {
            screen = new GameScreen();
        } else {
            // On resume startApp runs again; the existing screen is kept, and this pairs with the
            // hideNotify call in pauseApp.
            screen.showNotify();
        }
        
        Display.getDisplay(instance).setCurrent(screen);
	}
	
	public void pauseApp() {
            // Only a started midlet is paused, so screen is already set here.
            screen.hideNotify();
	}
	
	public void destroyApp(boolean unconditional) {
		for (javax.microedition.media.Player player : manager.players) player.close();
	}
	
	static void quit() {
		// notifyDestroyed does not call destroyApp, so it is called first.
		instance.destroyApp(true);
		instance.notifyDestroyed();
	}
}
