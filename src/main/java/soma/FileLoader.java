/*
 * Reads a puzzle file of exactly 27 lines, each holding one cube as three single digits separated
 * by commas, and returns them as a 27×3 array. Every problem, from a bad path to a malformed or
 * missing line, is reported as an IOException whose message Defi shows.
 */
package soma;

import java.io.File;
import java.io.IOException;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * 
 * Format du fichier :
 * 
 * 27 lignes :
 * x,y,z <eol>
 * x,y,z <eol> 
 * ...
 * x,y,z <eol>
 * EOF
 *
 */
public class FileLoader {
    
    /**
     * Fonction qui charge le fichier plateau et retourne la liste des cubes
     * 
     * @param  pathname chemin du fichier
     * @return          liste des cubes
     * @throws IOException 
     */
    public static int[][] loadPuzzle(String pathname) throws IOException {
        if ( pathname == null )
            throw new IOException("invalid file name");
        File f = new File(pathname);
        if ( !f.exists() )
            throw new IOException("file not found");
        if ( !f.isFile() )
            throw new IOException("is not a file");
        if ( !f.canRead() )
            throw new IOException("file not readable");
        
        int[][] data = new int[27][3];
        int count = 0;
        // One digit per axis with no spaces: "1,0,2" matches, "10,0,2" and "1, 0, 2" do not, which
        // keeps values in the 0–9 range the index encoding needs.
        Pattern pattern = Pattern.compile("^([0-9]),([0-9]),([0-9])$");
        Scanner filescanner = new Scanner(f);
        try {
            while ( filescanner.hasNextLine() ) {
                // Checked before reading, so a 28th line raises this message instead of
                // overflowing the array.
                if ( count >= data.length )
                    throw new IOException("Too many lines");
                String line = filescanner.nextLine();
                Matcher matcher = pattern.matcher(line);
                if ( !matcher.matches() )
                    throw new IOException("invalid line (#" + (count+1) + ")");
                data[count][0] = Integer.parseInt(matcher.group(1));
                data[count][1] = Integer.parseInt(matcher.group(2));
                data[count][2] = Integer.parseInt(matcher.group(3));
                count++;
            }
        } finally {
            filescanner.close();
        }
        
        // Catches files with fewer than 27 lines.
        if ( count != data.length )
            throw new IOException("invalid file format");
            
        return data;
    }
}
