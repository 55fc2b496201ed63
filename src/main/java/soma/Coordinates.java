package soma;

public class Coordinates {

    /**
     * Retourne l'index linéaire à partir des coordonnées 3D
     */
    static public int ToIndex(int x, int y, int z) {
        // Coordinates must be 0..9: (2,3,4) gives 234; larger values spill into the next digit.
        return x * 100 + y * 10 + z;
    }

    /**
     * Retourne les coordonnées 3D à partir d'un index linéaire
     */
    static public int[] ToCoord(int i) {
        int x = (i / 100) % 10;
        int y = (i / 10) % 10;
        int z = (i / 1) % 10;
        return new int[] { x, y, z };
    }

}
