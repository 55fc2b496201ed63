/*
 * Entry point that loads a puzzle file, solves it and reports the result. With a command-line
 * argument the path comes from args[0]; with none, main switches to GUI mode, tries to build the
 * Java3D Display and asks for the file in a dialog. The 27 coordinates become a Puzzle,
 * Solver.solve is timed, and the outcome is either drawn in the 3D window or passed to message,
 * whose output depends on the mode.
 */
package soma;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

public class Defi {
    
    private static enum Mode { CONSOLE, GUI }
    
    /**
     * Read by message and changed only in main before any message call, so output follows how the
     * program was launched.
     */
    private static Mode mode = Mode.CONSOLE;

    public static void message(String s) {
        if ( mode == Mode.CONSOLE )
            System.out.println(s);
        if ( mode == Mode.GUI )
            JOptionPane.showMessageDialog(null, s,"Information",JOptionPane.INFORMATION_MESSAGE);
    }
    
    public static void main(String[] args) {
        
        String filename = null;
        
        Display display = null;
        
        // choix de la méthode pour charger le fichier : GUI ou ligne de commande
        // si GUI : besoin de Java3D (optionnel)
        if ( args.length == 0 )
            mode = Mode.GUI;

        switch(mode) {
            case CONSOLE:
                // Reached only when args has at least one element, since an empty array switched
                // the mode to GUI.
                filename = args[0];
                break;
            case GUI :
                try {
                    System.out.print("Initialize 3D display... ");
                    // Throwable is caught, not just Exception, so linkage errors from an absent 3D
                    // library also leave display null, and the run falls back to text messages.
                    display = new Display();
                    System.out.println("ok.");
                } catch(Throwable thr) {
                    System.out.println("3D Display disabled : " + thr.getClass().getName() + " -> " + thr.getMessage());
                }
                FileDialog filedialog = new FileDialog((Frame)null, "Choose an image file");
                filedialog.setVisible(true);
                String name = filedialog.getFile();
                String directory = filedialog.getDirectory();
                // getFile returns null when the dialog is cancelled; the program then ends with
                // status 1.
                if ( name == null ) {
                    System.exit(1);
                }
                filename = directory + File.separator + name;
                break;
        }

        // chargement du fichier
        System.out.print("loading file " + filename + " ... ");
        int[][] data = null;
        try {
            data = FileLoader.loadPuzzle(filename);
        } catch(IOException e) {
            message("ERROR : " + e.getMessage());
            System.exit(1);
        }
        System.out.println("ok.");
        Puzzle puzzle = new Puzzle(data);

        // lancement du solveur
        System.out.print("Solving... ");
        Solver solver = new Solver();
        long t0 = System.currentTimeMillis();
        boolean success = solver.solve(puzzle);
        long t1 = System.currentTimeMillis();
        long duration = t1 - t0;
        System.out.println("done.");
        
        // affichage du résultat
        String result;
        if ( success ) {
            result = "Solution trouv\u00e9e (" + duration + "ms)";
        } else {
            result = "Pas de solution (" + duration + "ms)";
        }
        
        if ( display != null ) {
            display.setTitle(result);
            display.show(puzzle, solver.getSolution());
        } else {
            message(result);
            if ( success )
                message(solver.getSolutionTxt());
            // With a window, the frame's close operation ends the program; without one, the JVM is
            // ended here explicitly.
            System.exit(0);
        }
    }
}
