package soma;

import java.awt.Color;

/**
 * Les sept pièces du Soma : leurs cubes (lignes {x, y, z}) et leur couleur d'affichage.
 * 3 + 6 x 4 = 27 cubes.
 */
public enum SomaElement {

    // trois cubes en L
    V(new int[][] { {0,0,0}, {1,0,0}, {0,1,0} }, Color.RED),
    // trois en ligne, un à côté d'une extrémité
    L(new int[][] { {0,0,0}, {1,0,0}, {2,0,0}, {0,1,0} }, Color.BLUE),
    // trois en ligne, un à côté du milieu
    T(new int[][] { {0,0,0}, {1,0,0}, {2,0,0}, {1,1,0} }, Color.YELLOW),
    // deux paires côte à côte, décalées d'un cube
    Z(new int[][] { {0,0,0}, {1,0,0}, {1,1,0}, {2,1,0} }, Color.GREEN),
    // screws: an L of three with one cube raised above the end of one arm (A) or the other (B)
    A(new int[][] { {0,0,0}, {1,0,0}, {0,1,0}, {1,0,1} }, Color.ORANGE),
    B(new int[][] { {0,0,0}, {1,0,0}, {0,1,0}, {0,1,1} }, Color.MAGENTA),
    // un cube d'angle et ses trois voisins selon x, y et z
    P(new int[][] { {0,0,0}, {1,0,0}, {0,1,0}, {0,0,1} }, Color.CYAN);

    public final int[][] data;
    public final Color color;

    private SomaElement(int[][] data, Color color) {
        this.data = data;
        this.color = color;
    }
}
